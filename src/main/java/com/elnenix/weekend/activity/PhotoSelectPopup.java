/*
 * Full-screen popup that offers camera, gallery and cancel choices for AddShowActivity. The
 * constructor inflates the layout and stores its root in the activity's contentView field. It
 * wires each button to a listener that holds both this popup and the activity, then shows itself
 * at the bottom of the publish view. Creating the popup is enough to display it, and the button
 * listeners dismiss it.
 */
package com.elnenix.weekend.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.elnenix.weekend.R;

public final class PhotoSelectPopup extends PopupWindow {
    final AddShowActivity activity;
    public PhotoSelectPopup(final AddShowActivity activity, final Context context) {
        this.activity = activity;
        // The inflated root replaces whatever view the activity held in contentView.
        this.activity.contentView = View.inflate(context, R.layout.popuwindow_select_photo, null);
        setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        setFocusable(true);
        setFocusable(true);
        // Because a background drawable is set below, a touch outside the content dismisses the
        // popup.
        setOutsideTouchable(true);
        // This ARGB colour is a mostly opaque black, which dims the screen behind the buttons.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setContentView(this.activity.contentView);
        Button cameraButton = (Button) this.activity.contentView.findViewById(R.id.item_popupwindows_camera);
        Button photoButton = (Button) this.activity.contentView.findViewById(R.id.item_popupwindows_Photo);
        Button cancelButton = (Button) this.activity.contentView.findViewById(R.id.item_popupwindows_cancel);
        cameraButton.setOnClickListener(new CameraClickListener(this, activity));
        photoButton.setOnClickListener(new GalleryClickListener(this, activity));
        cancelButton.setOnClickListener(new CancelClickListener(this, activity));
        // publish only provides the window to attach to, and Gravity.BOTTOM with zero offsets
        // places the popup at the bottom edge.
        this.showAtLocation(activity.publish, Gravity.BOTTOM, 0, 0);
        update();
    }
}
