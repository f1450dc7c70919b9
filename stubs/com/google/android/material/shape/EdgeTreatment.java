// Stand-in for com.google.android.material.shape.EdgeTreatment.
package com.google.android.material.shape;

public class EdgeTreatment {
}
