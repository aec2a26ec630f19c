/*
 * Holds a title, title_nep, image and detail string, each defaulting to empty, so the class can be
 * built with no arguments. Unlike the other models it is not Parcelable.
 */
package app.asian.agentmodule.insurance_plan_v2.model

data class ProductDetail(
    val title: String = "",
    val title_nep: String = "",
    val image: String = "",
    val detail: String = ""

) {
    /**
     * The hand-written equals, hashCode and toString cover the same four properties in declaration
     * order, matching what the data class would generate.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductDetail) return false

        if (title != other.title) return false
        if (title_nep != other.title_nep) return false
        if (image != other.image) return false
        if (detail != other.detail) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + title_nep.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + detail.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductDetail(title=$title, title_nep=$title_nep, image=$image, detail=$detail)"
    }
}
