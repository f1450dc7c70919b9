// Stand-in for com.google.android.material.shape.RoundedCornerTreatment, the default corner.
package com.google.android.material.shape;

public class RoundedCornerTreatment extends CornerTreatment {
}
