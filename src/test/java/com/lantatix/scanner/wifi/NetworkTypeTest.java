/*
 * Verifies that NetworkType.forIntentValue maps exact intent strings, including "nopass" and null,
 * to network types.
 */
package com.lantatix.scanner.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class NetworkTypeTest {

	@Test
	public void mapsIntentValues() {
		assertEquals(NetworkType.WPA, NetworkType.forIntentValue("WPA"));
		assertEquals(NetworkType.WEP, NetworkType.forIntentValue("WEP"));
		assertEquals(NetworkType.NO_PASSWORD, NetworkType.forIntentValue("nopass"));
		// A null value means an open network, not an error.
		assertEquals(NetworkType.NO_PASSWORD, NetworkType.forIntentValue(null));
		// Matching is case-sensitive, so lowercase "wpa" is rejected.
		assertThrows(IllegalArgumentException.class, () -> NetworkType.forIntentValue("wpa"));
	}
}
