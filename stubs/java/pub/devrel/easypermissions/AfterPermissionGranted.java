// Stand-in for EasyPermissions' pub.devrel.easypermissions.AfterPermissionGranted (not served
// here): marks the no-argument method to call once all permissions of a request code are granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    /** The request code passed to EasyPermissions.requestPermissions. */
    int value();
}
