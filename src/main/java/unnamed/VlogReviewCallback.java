package unnamed;

import com.cyvonex.app.media.h5media.bean.VLogReviewResponse;

import java.util.List;

/**
 * The follow-read round's info for its controller: the first round of the answer becomes the
 * review (a copy is kept for playing it again) and the roles are offered.
 */
public final class VlogReviewCallback {
    public final VlogReviewController controller;

    public VlogReviewCallback(VlogReviewController controller) {
        this.controller = controller;
    }

    public void onRounds(List<VLogReviewResponse> rounds) {
        controller.reviewResponse = rounds == null || rounds.isEmpty() ? null : rounds.get(0);
        if (controller.reviewResponse != null) {
            controller.savedResponse = (VLogReviewResponse) ObjectCloner.deepCopy(controller.reviewResponse);
        }
        controller.showRoleSelection();
    }

    public void onFailure() {
        controller.reviewResponse = null;
        controller.showRoleSelection();
    }
}
