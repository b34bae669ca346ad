package com.huawei.lego.core.sdk.base.annotation;

import com.huawei.lego.core.sdk.base.model.AppPriority;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * application annotation for practising component.
 * <br>Each practising component has its special app name.</br>
 * <em>The app name must be unique throughout the system.</em>
 * 
 * <pre>
 * an public interface application descripting like the following:
 * <code>
 * \@Application(
 * 	Name="ne",
 * 	Desc="ne application"
 * )
 * public interface NeApp{...}
 * 
 * after define the application, you must build the interface name as follows : {AppName}+"App" 
 * ex: ne+"App"="neApp"
 * 
 * when development one application:
 * <code>
 * \@Component
 * public class NeAppImpl implements NeApp {
 * 
 * }
 * 
 * the name of this application component class is "neAppImpl"
 * </pre>
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Application {
    // Must be unique across the system; the implementing interface is expected to be named from it
    // with an "App" suffix.
    String Name();
    
    String Desc();
    
    // Defaults to "1.0" when the annotation leaves it out.
    String Version() default "1.0";
    
    // Lower numbers mean higher priority; unannotated apps get normal (2).
    AppPriority Priority() default AppPriority.normal;
}
