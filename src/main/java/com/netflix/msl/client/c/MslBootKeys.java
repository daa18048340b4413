package com.netflix.msl.client.c;

/**
 * Only the primary key can be set, so secondary is always null.
 */
public final class MslBootKeys {
	private final KeyMaterial primary;
	private final KeyMaterial secondary;

	public MslBootKeys(final KeyMaterial primary) {
		this.primary = primary;
		this.secondary = null;
	}

	public final KeyMaterial getPrimary() {
		return primary;
	}

	public final KeyMaterial getSecondary() {
		return secondary;
	}

	/**
	 * @return the primary key if it has the given type, else null
	 */
	public final KeyMaterial getByType(KeyMaterial.KeyType type) {
		KeyMaterial m = null;
		// Only the primary key is checked. A null primary throws NullPointerException here.
		if (primary.getType() == type) {
			m = primary;
		}
		return m;
	}
}
