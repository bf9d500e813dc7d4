package b.b.a.a.a;

/**
 * Stand-in for the in-app billing helper's TransactionDetails (obfuscated name); its text is the
 * purchase data.
 */
public class g_2 {
    public final e_2 a;

    public g_2(e_2 purchaseInfo) {
        this.a = purchaseInfo;
    }

    @Override
    public String toString() {
        return a.a;
    }
}
