// Stand-in for the billing library's special-offer screen: unpaid, it offers nothing to buy.
package com.sdk.billinglibrary;

public class BillingOfferActivity extends BillingActivity {

    @Override
    protected String message() {
        return "No special offer is available in this build.";
    }
}
