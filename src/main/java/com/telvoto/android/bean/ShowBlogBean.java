/*
 * Data holder for the left menu's community entry, a name plus the page to open.
 */
package com.telvoto.android.bean;

/**
 * The community entry of the left menu, also posted as an event.
 */
public class ShowBlogBean {

    public String indexName;
    /**
     * May be null if the server sends no entry, so check before loading it.
     */
    public String indexUrl;

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public String getIndexUrl() {
        return indexUrl;
    }

    public void setIndexUrl(String indexUrl) {
        this.indexUrl = indexUrl;
    }

}
