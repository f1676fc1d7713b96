/*
 * Tests whether a string belongs to one of two fixed sets: each contains method rejects null and
 * then asks a hash-code switch for the string's index, counting any index from 0 upward as a
 * match.
 */
package decisions.techpreview_samples.loan_validation.loanvalidationdecisionmodel.approval_decision_modelutil.gen;

public final class CompileTimeConstantArrayContainsMethods {

    private CompileTimeConstantArrayContainsMethods() {
        // Instantiation is not allowed.
    }

    static public boolean contains0(final String s) {
        return (s != null) && ($smallStrSwitch$11(s) >= 0);
    }

    static public boolean contains1(final String s) {
        return (s != null) && ($smallStrSwitch$12(s) >= 0);
    }

    // Index of s in {"000", "666"}, or -1 if absent.
    static protected int $smallStrSwitch$11(final String s) {
        // The hash only narrows the candidates, so equals must still confirm the match, because a
        // different string with hash 47664 would otherwise be taken for "000".
        switch(s == null ? -1 : s.hashCode()) {
            case 47664:
                return "000".equals(s) ? 0 : -1;
            case 53622:
                return "666".equals(s) ? 1 : -1;
            default:
                return -1;
        }
    }

    // Index of s in {"A", "B", "C"}, or -1 if absent.
    static protected int $smallStrSwitch$12(final String s) {
        switch(s == null ? -1 : s.hashCode()) {
            // A one-character string hashes to its character code, so "A" gives 65.
            case 65:
                return "A".equals(s) ? 0 : -1;
            case 66:
                return "B".equals(s) ? 1 : -1;
            case 67:
                return "C".equals(s) ? 2 : -1;
            default:
                return -1;
        }
    }
}
