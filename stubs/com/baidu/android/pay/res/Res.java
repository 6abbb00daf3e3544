// Baidu wallet SDK stand-in.
package com.baidu.android.pay.res;

import android.content.Context;

public final class Res {
	private static int get(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int layout(Context context, String name) {
		return get(context, name, "layout");
	}

	public static int id(Context context, String name) {
		return get(context, name, "id");
	}

	public static int drawable(Context context, String name) {
		return get(context, name, "drawable");
	}

	public static String getString(Context context, String name) {
		return context.getString(get(context, name, "string"));
	}

	public static int getColor(Context context, String name) {
		return context.getColor(get(context, name, "color"));
	}
}
