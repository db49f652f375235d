/*
 * Receives the APK checksum list from PackageManager and passes the value of the first checksum of
 * type 8 to target. The kind byte decides the format and the receiver. Kind 1 builds a
 * two-characters-per-byte string from HexTable.DIGITS and sets it on a SettableResult. Kind 0
 * encodes the bytes with TextEncoding into a SettableResult. Any other kind encodes the same way
 * and calls a SignatureCallback. When there is no match, the list is null or something throws,
 * kind 1 yields null and the other kinds yield "".
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumCallback implements PackageManager.OnChecksumsReadyListener {
	/**
	 * Selects the branch in onChecksumsReady, and target must match it: kinds 0 and 1 cast target
	 * to SettableResult, and every other value casts it to SignatureCallback.
	 */
	public final byte kind;
	public final Object target;

	/**
	 * The no-argument form always uses kind 0 with a new SettableResult of its own.
	 */
	public ChecksumCallback() {
		this.kind = 0;
		this.target = new SettableResult();
	}

	public ChecksumCallback(Object k, byte kind) {
	    this.kind = kind;
	    this.target = k;
	}

	@Override
	public final void onChecksumsReady(List list) {
		switch (kind) {
			case 0x1: {
				SettableResult k = (SettableResult) this.target;
		if (list == null) {
			k.set(null);
		} else {
			try {
				final int count = list.size();
				for (int i = 0; i < count; i++) {
					final ApkChecksum checksum = (ApkChecksum) list.get(i);
					// Only the first matching entry is used, and the return skips any later ones.
					if (checksum.getType() == 8) {
						final byte[] value = checksum.getValue();
						final int len = value.length;
						// Each byte becomes two characters, high nibble first and then low nibble.
						// A 32-byte value gives 64 characters, and byte 0xA7 maps to DIGITS[10]
						// followed by DIGITS[7]. Masking with 0xFF before the shift keeps negative
						// bytes from sign-extending.
						final char[] hex = new char[len + len];
						int j = 0;
						while (j < value.length) {
							final byte b = value[j];
							final char[] lut = HexTable.DIGITS;
							hex[j + j] = lut[(b & 0xFF) >>> 4];
							hex[j + j + 1] = lut[b & 0xF];
							j++;
						}
						k.set(new String(hex));
						return;
					}
				}
				k.set(null);
			} catch (Throwable t) {
				k.set(null);
			}
		}
				break;
			}
			case 0x0: {
				SettableResult k = (SettableResult) this.target;
		if (list == null) {
			k.set("");
		} else {
			try {
				final int count = list.size();
				for (int i = 0; i < count; i++) {
					ApkChecksum checksum = (ApkChecksum) list.get(i);
					if (checksum.getType() == 8) {
						String encodedString = TextEncoding.STANDARD.variant().encode(checksum.getValue().length, checksum.getValue());
						k.set(encodedString);
						return;
					}
				}
			} catch (Throwable t) {
			}
			// Runs when no entry matched or the loop threw. A successful match returns from inside
			// the loop and never gets here.
			k.set("");
		}
				break;
			}
			default: {
				SignatureCallback k = (SignatureCallback) this.target;
		if (list == null) {
			k.onResult("");
		} else {
			try {
				final int count = list.size();
				for (int i = 0; i < count; i++) {
					ApkChecksum checksum = (ApkChecksum) list.get(i);
					if (checksum.getType() == 8) { 
						String encodedString = TextEncoding.STANDARD.variant().encode(checksum.getValue().length, checksum.getValue());
						k.onResult(encodedString);
						return;
					} 
				}
			} catch (Throwable t) {
			}
			k.onResult("");
		}
				break;
			}
		}
	}
}
