package app.asian.agentmodule.calculator.model;

/**
 * Inputs for a premium calculation: plan name, sum assured and term, all held as strings.
 */
public class PremiumRequest {
    public String PlanName;
    public String SA;
    public String Term;
}
