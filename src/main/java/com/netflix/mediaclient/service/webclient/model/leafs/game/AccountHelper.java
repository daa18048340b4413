/*
 * Turns AccountFields data into app model objects. diff scans the profiles from CompositeMetrics()
 * for a null set().putMetric(). toUserProfiles wraps each profile's set() in a UserProfileImpl.
 * toAccountData hands four parts of the account to an AccountDataImpl and logs it. The methods do
 * not call one another, so they may be used in any order.
 */
package com.netflix.mediaclient.service.webclient.model.leafs.game;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields;
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is a stateless singleton; only toAccountData needs INSTANCE, and the other methods are static.
 */
public final class AccountHelper {
    public static final AccountHelper INSTANCE = new AccountHelper();

    /**
     * Private, so no other instance can be made from outside this class.
     */
    private AccountHelper() {}

    // True when no profile of the account has a null set().putMetric().
    public static boolean diff(AccountFields account) {
        Intrinsics.checkNotNullParameter(account, "");
        // An account with no profiles gives true, since the loop never runs; the first null found
        // returns false without looking at the rest.
        Iterable<AccountFields.Profile> profiles = (Iterable) account.CompositeMetrics();
        for (AccountFields.Profile profile : profiles) {
            if (profile.set().putMetric() == null) {
                return false;
            }
        }
        return true;
    }

    public static final List<UserProfile> toUserProfiles(List<AccountFields.Profile> list, MembershipStatus membershipStatus) {
        Intrinsics.checkNotNullParameter(list, "");
        List<UserProfile> arrayList = new ArrayList<>();
        for (AccountFields.Profile profile : list) {
            // Every profile gets the same membershipStatus, which is not checked for null; output
            // order follows the input, and an empty list gives an empty list.
            arrayList.add(new UserProfileImpl(profile.set(), membershipStatus));
        }
        return arrayList;
    }

    public final com.netflix.mediaclient.service.webclient.model.leafs.AccountDataImpl toAccountData(AccountFields account) {
        Intrinsics.checkNotNullParameter(account, "");
        com.netflix.mediaclient.service.webclient.model.leafs.AccountDataImpl accountData = new com.netflix.mediaclient.service.webclient.model.leafs.AccountDataImpl(account.set(),
                account.CompositeMetrics(), account.diff(), account.putMetric());
        Log.d("AccountHelper", Intrinsics.stringPlus("toAccountData:: ", accountData));
        return accountData;
    }
}
