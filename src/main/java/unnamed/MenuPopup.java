/*
 * A popup tied to a host. Unless the layout is fixed, it anchors to the host's primary anchor and
 * falls back to fallbackAnchor; it always takes the host's gravity. Dismissing it clears the
 * host's popupListener before the base class dismisses.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class MenuPopup extends PopupBase {
   final MenuHost host;

   public MenuPopup(MenuHost host, Context context, MenuConfig config, View attachedView) {
      super(context, config, attachedView, false, 2130968610);
      this.host = host;
      if (!config.layoutOptions.isFixed()) {
         this.anchorView = host.primaryAnchor != null ? host.primaryAnchor : (View)host.fallbackAnchor;
      }

      this.setGravity(host.gravity);
   }

   @Override
   public final void dismiss() {
      this.host.popupListener = null;
      super.dismiss();
   }
}
