package app.asian.agentmodule.calculator.model;

/**
 * Inputs for a premium calculation: plan name, dates of birth, sum assured, term and riders, all
 * held as strings.
 */
public class PremiumRequest {
    public String PlanName;
    public String SA;
    public String Term;
    public String DOB;
    public String ProposerDOB;
    public String Riders;
}
