/*
 * Callbacks the form-image view model uses to set photo mode and capture.
 */
package app.agent.ui.registration.formimage;

import or.id.aaji.agent.ui.base.BaseView;

public interface FormImageView extends BaseView {
    void setPhotoMode(int photoMode);

    void takePhoto();
}
