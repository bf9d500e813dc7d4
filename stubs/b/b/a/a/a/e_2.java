package b.b.a.a.a;

/**
 * Stand-in for the in-app billing helper's PurchaseInfo (obfuscated name): a is the purchase
 * data, b its signature.
 */
public class e_2 {
    public final String a;
    public final String b;

    public e_2(String purchaseData, String signature) {
        this.a = purchaseData;
        this.b = signature;
    }
}
