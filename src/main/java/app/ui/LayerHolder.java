/*
 * Holds the views of one layer row: it sizes the thumbnail from the constructor arguments,
 * switches the row background by selection and shows a visibility icon from the bound item's view.
 * Taps on the icon go through DebouncedClickListener kind 0 with this holder as owner. item must
 * be set before updateIcon can show the visible icon.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import dan.prod.image.R;
import dan.prod.image.ui.view.LayerView;

import app.image.layers.ImageLayer;

import checks.Preconditions;

public final class LayerHolder {
	public final boolean compact;
	public final View root;
	public final View thumbnail;
	public final LayerView layerView;
	public final AppCompatImageView icon;
	public ImageLayer item;

	public LayerHolder(View $root, boolean $compact, int $thumbSizePx, int $thumbHeightPx) {
		compact = $compact;

		root = $root;

		thumbnail = $root.findViewById(R.id.layer_thumbnail);
		Preconditions.$checkNotNullExpressionValue(thumbnail, "findViewById(...)");

		View $layerView = $root.findViewById(R.id.layer_view);
		Preconditions.$checkNotNullExpressionValue($layerView, "findViewById(...)");
		layerView = (LayerView) $layerView;

		View $icon = $root.findViewById(R.id.layer_visibility);
		Preconditions.$checkNotNullExpressionValue($icon, "findViewById(...)");
		icon = (AppCompatImageView) $icon;

		// Each dimension is applied only when the thumbnail already has layout params.
		ViewGroup.LayoutParams layoutParams = thumbnail.getLayoutParams();
		if (layoutParams != null) {
			layoutParams.width = $thumbSizePx;
		}
		ViewGroup.LayoutParams layoutParams2 = thumbnail.getLayoutParams();
		if (layoutParams2 != null) {
			layoutParams2.height = $thumbHeightPx;
		}

		icon.setOnClickListener(new DebouncedClickListener(0, this));
	}

	public final void setSelectedBackground(boolean $selected) {
		root.setBackgroundResource($selected ? R.drawable.background : R.drawable.background_row_normal);
	}

	public final void updateIcon() {
		ImageLayer $item = item;
		// 0 is View.VISIBLE; a missing item or item view, or an invisible or gone view, counts as
		// hidden.
		boolean $visible = $item != null && $item.view != null && $item.view.getVisibility() == 0;
		AppCompatImageView appCompatImageView = icon;
		int $iconRes = $visible ? R.drawable.visibility_on : R.drawable.visibility_off;
		appCompatImageView.setImageResource($iconRes);
	}
}
