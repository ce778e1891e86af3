/*
 * Holds a controller and campaign fixed at construction; the dialog callback a() forwards that
 * campaign to the controller twice, while b() and c() ignore their events.
 */
package com.mbridge.msdk.mbnative.controller;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.widget.dialog.a_2;

// Dialog callback that, on the first action, hands the campaign on to the controller.
final class NativeControllerDialogListener implements a_2 {
   final com.mbridge.msdk.mbnative.controller.NativeController controller;
   final CampaignEx campaign;

   NativeControllerDialogListener(com.mbridge.msdk.mbnative.controller.NativeController controller, CampaignEx campaign) {
      this.controller = controller;
      this.campaign = campaign;
   }

   @Override
   public final void a() {
      // Runs before access$65300, passing the controller's i_3 along with the campaign.
      this.controller.s.a(this.campaign, this.controller.i_3);
      NativeController.access$65300(this.controller, this.campaign);
   }

   @Override
   public final void b() {
   }

   @Override
   public final void c() {
   }
}
