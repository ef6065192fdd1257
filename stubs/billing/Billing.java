package billing;

import android.app.Activity;

/**
 * Stand-in for the app store's billing service: nothing can be bought here, so every purchase
 * answers unpaid. Only a test's own call to setPurchased marks a product as bought.
 */
public class Billing {
    private static volatile String purchased;

    public static boolean isPurchased(String productId) {
        return productId.equals(purchased);
    }

    /** Starts the purchase flow; it answers at once whether the product is paid for. */
    public static boolean purchase(Activity activity, String productId) {
        return isPurchased(productId);
    }

    public static void setPurchased(String productId) {
        purchased = productId;
    }
}
