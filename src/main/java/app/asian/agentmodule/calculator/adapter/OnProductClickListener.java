/*
 * Empty marker type; SimpleProductAdapter casts any stored instance to CalculatorOffActivity.
 */
package app.asian.agentmodule.calculator.adapter;

public interface OnProductClickListener {
}
