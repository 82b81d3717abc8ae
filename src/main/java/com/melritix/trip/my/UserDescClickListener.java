package com.melritix.trip.my;

/**
 * The member level page's link to the page on the member levels (content_flag 8).
 */
final class UserDescClickListener extends ExpDetailClickListener {

    UserDescClickListener(VIPDetailActivity activity) {
        super(activity, 8);
    }
}
