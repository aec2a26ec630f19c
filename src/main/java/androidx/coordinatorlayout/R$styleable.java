/*
 * Holds the attribute id arrays used when reading styled attributes for CoordinatorLayout and its
 * child layout params.
 */
package androidx.coordinatorlayout;

public final class R$styleable {
    public static final int[] CoordinatorLayout = {2130968858, 2130969020};
    public static final int[] CoordinatorLayout_Layout = {16842931, 2130968863, 2130968864, 2130968865, 2130968909, 2130968918, 2130968919};
}
