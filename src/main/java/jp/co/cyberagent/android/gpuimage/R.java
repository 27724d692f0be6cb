package jp.co.cyberagent.android.gpuimage;

/* 
 * A helper class to access application resources
 */
public final class R {

	public static final class id {
		/** A dialog view */
		public static final int dialog_view;
		
		public static final int img;

		// Assigned in a static block, so the values are not inlined as compile-time constants
		static {
			dialog_view = 2131427516;
			img = 2131427517;
		}
	}

	public final static class color {
		public final static int yesclick = 2131034113;

		public final static int concolor = 2131034115;

		public final static int actionbarc = 2131034116;

		public final static int actionbarcolor = 2131034114;

		public final static int backcolor = 2131034112;

		// 标题上发送按钮文字颜色
		public final static int sendtext = 2131034117;

		public final static int xiancolor = 2131034118;

		public final static int covertext = 2131034119;

		public final static int coverhint = 2131034120;
	}

	public final static class drawable {
		public final static int tinypro = 2130837919;// 小圆点进度条
		public final static int backpro = 2130837523;// 圆环背景
		public final static int rotepro = 2130837883;
		public final static int tinyinvoice = 2130837917;
		public final static int tinyinvoice_rote = 2130837918;
	}

	public final static class anim {
		public final static int loading_animation;

		static {
			loading_animation = 2130968577;
		}
	}

	public static final class style {
		/** Dialog style */
		public static final int loading_dialog;

		static {
			loading_dialog = 2131099648;
		}
	}

	public static final class layout {
		/** loading dialog */
		public static final int loading_dialog;

		static {
			loading_dialog = 2130903065;
		}
	}
}
