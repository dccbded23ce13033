/*
 * Empty annotation with source retention; the compiler drops it, so it is not visible at runtime.
 */
package vn.belvelin.camera.data.modelV16.global.user.typeUser;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TypeProfileDef
{

}
