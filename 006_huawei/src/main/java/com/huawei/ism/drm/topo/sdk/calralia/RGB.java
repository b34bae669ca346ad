/*
 * Holds a 24-bit RGB color and blends it channel by channel toward white (light) or black
 * (darkle), either in place or into a new instance.
 */
package com.huawei.ism.drm.topo.sdk.calralia;

public class RGB {
	public static final int FULL = 16777215;
	public static final int MASK = 255;
	public static final int CHANNELS = 3;
	public static final int BITS = 8;
	private int value;

	public RGB() {
	}

	public RGB(int value) {
		// Negative inputs become 0, black, before setValue keeps only the low 24 bits.
		setValue(Math.max(value, 0));
	}

	public void setValue(int value) {
		this.value = (value & 0xFFFFFF);
	}

	public int getValue() {
		return this.value;
	}

	public RGB color(int v) {
		setValue(v);
		return this;
	}

	public int color() {
		return this.value;
	}

	public RGB light(double ratio) {
		return light(ratio, false);
	}

	public RGB light(double ratio, boolean create) {
		return transform(new RGB(16777215), ratio, create);
	}

	public RGB darkle(double ratio) {
		return transform(new RGB(), ratio, false);
	}

	public RGB darkle(double ratio, boolean create) {
		return transform(new RGB(), ratio, create);
	}

	// blends each channel towards the target color by the given ratio
	public RGB transform(RGB rgb, double ratio, boolean create) {
		int color = 0;
		int target = rgb.value;

		// The ratio is clamped to 0..1. Example: a channel of 100 blended toward 255 at 0.5
		// becomes 100 + (int) 77.5 = 177.
		ratio = Math.min(Math.max(ratio, 0.0D), 1.0D);

		for (int i = 0; i < 3; i++) {
			int offest = i * 8;
			int diff = target >> offest & 0xFF;
			int chanel = this.value >> offest & 0xFF;
			chanel += (int) ((diff - chanel) * ratio);
			color |= chanel << offest;
		}

		// When create is false the receiver is changed and returned; otherwise a new RGB holds the
		// result.
		return (create ? new RGB() : this).color(color);
	}
}
