/*
 * Html.fromHtml hands handleTag each tag it cannot render, and the handler only appends plain
 * text, never spans.
 */
package app.asian.agentmodule.utils

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Lays out the list tags that Html.fromHtml leaves to its TagHandler: each item on its own bulleted line.
 */
class MyTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Case is ignored, and closing li or opening ul or ol adds nothing.
        if (tag.equals("li", true) && opening) output.append("\n\u2022 ")
        else if ((tag.equals("ul", true) || tag.equals("ol", true)) && !opening) output.append("\n")
    }
}
