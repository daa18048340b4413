/*
 * Tells whether a section's page has loaded fewer items than its reported total.
 */
package com.netflix.depp.impl.pinot.util;

import com.netflix.nfgsdk.internal.graphql.data.fragment.ItemPageFragment;
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment;

import java.util.List;

public final class MetricsComparison {

	public static final boolean hasFewerItems(SectionFragment.Section data) {
		ItemPageFragment itemPage;
		List<ItemPageFragment.Item> items;
		int size = 0;
		if ((data != null) && ((itemPage = data.getItemPage()) != null) && ((items = itemPage.getItems()) != null)) {
			size = items.size();
		}

		int totalCount = 0;
		if ((data != null) && ((itemPage = data.getItemPage()) != null)) {
			totalCount = itemPage.getTotalCount();
		}

		// A null section or page gives 0 < 0, false; a null item list with a total of 5 gives 0 <
		// 5, true.
		return((size < totalCount));
	}
}
