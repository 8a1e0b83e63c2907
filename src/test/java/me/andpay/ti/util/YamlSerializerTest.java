/*
 * Builds an Order holding one Item and turns it into YAML text with YamlSerializer. It checks that
 * the text carries the Order tag, then reads the text back into a new Order and compares each
 * field. The round trip therefore covers a String, a Long and an element of a nested list.
 */
package me.andpay.ti.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A bean goes to YAML under its "!ruby/object:" tag, nested beans included, and comes back whole.
 */
public class YamlSerializerTest {

    /**
     * Order is a plain bean with a getter and setter per field. items starts as an empty list, so
     * the test can add to it through getItems without calling setItems.
     */
    public static class Order {
        private String orderNo;
        private Long amount;
        private List<Item> items = new ArrayList<Item>();

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public Long getAmount() {
            return amount;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }
    }

    public static class Item {
        private String sku;

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    @Test
    public void beanRoundTripsUnderItsTag() {
        Order order = new Order();
        order.setOrderNo("A-1");
        order.setAmount(250L);
        Item item = new Item();
        item.setSku("card");
        order.getItems().add(item);

        YamlSerializer serializer = new YamlSerializer();
        String text = serializer.serializeAsString(order);
        // The text is also the assertion message, so a failing run prints the whole YAML that was
        // produced.
        assertTrue(text, text.contains("!ruby/object:Order"));

        Order back = serializer.deserialize(Order.class, text);
        assertEquals("A-1", back.getOrderNo());
        assertEquals(Long.valueOf(250L), back.getAmount());
        // get(0) needs the list to come back holding its one item; an empty list ends the test
        // with an exception before the comparison.
        assertEquals("card", back.getItems().get(0).getSku());
    }
}
