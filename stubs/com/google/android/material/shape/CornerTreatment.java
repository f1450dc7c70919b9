// Stand-in for com.google.android.material.shape.CornerTreatment.
package com.google.android.material.shape;

public class CornerTreatment {
}
