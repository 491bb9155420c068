/*
 * An immutable value of three ints, fixed in the constructor and read through public final fields.
 */
package unnamed;

/**
 * How an order's status is shown in a tooltip: the text colour, and an icon with its tint (0 for
 * no icon). Colours are colour resources or theme attributes.
 */
public final class OrderStatus {
    public final int textColor;
    public final int iconRes;
    public final int iconTint;

    public OrderStatus(int textColor, int iconRes, int iconTint) {
        this.textColor = textColor;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
    }
}
