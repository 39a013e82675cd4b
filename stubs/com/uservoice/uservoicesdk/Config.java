// Stand-in of the UserVoice SDK's Config for this build: holds the help-desk settings the app passes around (no UserVoice service is reachable).
package com.uservoice.uservoicesdk;

import java.util.HashMap;
import java.util.Map;

public class Config {
    private final String site;
    private int forumId;
    private boolean showKnowledgeBase = true;
    private boolean showContactUs = true;
    private boolean showPostIdea = true;
    private boolean showForum = true;
    private Map<String, String> customFields = new HashMap<>();

    public Config(String site) {
        this.site = site;
    }

    public String getSite() {
        return site;
    }

    public int getForumId() {
        return forumId;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public boolean shouldShowKnowledgeBase() {
        return showKnowledgeBase;
    }

    public void setShowKnowledgeBase(boolean show) {
        this.showKnowledgeBase = show;
    }

    public boolean shouldShowContactUs() {
        return showContactUs;
    }

    public void setShowContactUs(boolean show) {
        this.showContactUs = show;
    }

    public boolean shouldShowPostIdea() {
        return showPostIdea;
    }

    public void setShowPostIdea(boolean show) {
        this.showPostIdea = show;
    }

    public boolean shouldShowForum() {
        return showForum;
    }

    public void setShowForum(boolean show) {
        this.showForum = show;
    }

    public Map<String, String> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Map<String, String> customFields) {
        this.customFields = customFields;
    }
}
