/*
 * Holds a singleton and one ContentType obtained by passing hint names to DimensionUtils.createKey
 * when the class is first initialised. The static initialiser makes 36 createKey calls in a fixed
 * order. Only the result of the "password" call is stored, and callers read it through
 * passwordHintKey.
 */
package app.autofill;

import app.util.DimensionUtils;

public final class AutofillHints {
    /**
     * INSTANCE is created before the static block runs, because static initialisers execute in
     * textual order, so passwordHintKey is still null while the constructor runs; the class keeps
     * no instance state, so nothing depends on that.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final androidx.compose.ui.autofill.ContentType passwordHintKey;

    // Registers the standard autofill hints; only the password key is kept.
    static {
        DimensionUtils.createKey("username");
        // The final field is assigned exactly once here, and the static block must keep this
        // assignment for the class to compile.
        passwordHintKey = DimensionUtils.createKey("password");
        DimensionUtils.createKey("emailAddress");
        DimensionUtils.createKey("newUsername");
        DimensionUtils.createKey("newPassword");
        DimensionUtils.createKey("postalAddress");
        DimensionUtils.createKey("postalCode");
        DimensionUtils.createKey("creditCardNumber");
        DimensionUtils.createKey("creditCardSecurityCode");
        DimensionUtils.createKey("creditCardExpirationDate");
        DimensionUtils.createKey("creditCardExpirationMonth");
        DimensionUtils.createKey("creditCardExpirationYear");
        DimensionUtils.createKey("creditCardExpirationDay");
        DimensionUtils.createKey("addressCountry");
        DimensionUtils.createKey("addressRegion");
        DimensionUtils.createKey("addressLocality");
        DimensionUtils.createKey("streetAddress");
        DimensionUtils.createKey("extendedAddress");
        DimensionUtils.createKey("extendedPostalCode");
        DimensionUtils.createKey("personName");
        DimensionUtils.createKey("personGivenName");
        DimensionUtils.createKey("personFamilyName");
        DimensionUtils.createKey("personMiddleName");
        DimensionUtils.createKey("personMiddleInitial");
        DimensionUtils.createKey("personNamePrefix");
        DimensionUtils.createKey("personNameSuffix");
        DimensionUtils.createKey("phoneNumber");
        DimensionUtils.createKey("phoneNumberDevice");
        DimensionUtils.createKey("phoneCountryCode");
        DimensionUtils.createKey("phoneNational");
        DimensionUtils.createKey("gender");
        DimensionUtils.createKey("birthDateFull");
        DimensionUtils.createKey("birthDateDay");
        DimensionUtils.createKey("birthDateMonth");
        DimensionUtils.createKey("birthDateYear");
        DimensionUtils.createKey("smsOTPCode");
    }

}
