package com.telvoto.android.catalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemCatalog {
    
    /**
     * A list of items.  All items are placed in this list.
     */
    public static List<CatalogItem> items = new ArrayList<CatalogItem>();


    /**
     * A map of items, by ID.
     */
    public static Map<String, CatalogItem> itemsById = new HashMap<String, CatalogItem>();


    static {
        // Add some sample items.
        register(new CatalogItem("1", "Item 1"));
        register(new CatalogItem("2", "Item 2"));
        register(new CatalogItem("3", "Item 3"));

    }

    /**
     * Adds the item to both the list and the ID map. A repeated ID adds a second list entry, while
     * the map keeps only the last item under that ID.
     */
    private static void register(CatalogItem item) {
        items.add(item);
        itemsById.put(item.id, item);
    }

    /**
     * A catalog item.
     */
    public static class CatalogItem {
        public String id;
        public String label;
        public CatalogItem(String id, String label) {
            this.id = id;
            this.label = label;
        }

        @Override
        public String toString() {
            return this.label;
        }
    }

}
