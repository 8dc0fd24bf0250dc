/*
 * Holds one card row: its number and an integer value, both fixed at construction, plus a selected
 * flag that starts false and is set by the list checkboxes.
 */
package unnamed;

public class CardItem {
    String cardNumber;
    int value;
    boolean selected;

    public CardItem(String cardNumber, int value) {
        this.cardNumber = cardNumber;
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getValue() {
        return value;
    }
}
