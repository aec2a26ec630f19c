package app.asian.agentmodule.media_center.model;

/**
 * Element type of the news description response; it declares no fields.
 */
public class NewsDescription {
}
