/*
 * Pairs a product id with its display name; both fields are public and can still change after
 * construction.
 */
package app.asian.agentmodule.insurance_plan.model;

public class Product {

    public String id;

    public String name;

    public Product(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
