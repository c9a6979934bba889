/*
 * Wraps a ProfileBoundaryInterface reference, which is fixed at construction and exposed through a
 * public final field.
 */
package unnamed;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

public final class ProfileHolder {
    public final ProfileBoundaryInterface profile;

    public ProfileHolder(ProfileBoundaryInterface profileBoundaryInterface) {
        this.profile = profileBoundaryInterface;
    }
}
