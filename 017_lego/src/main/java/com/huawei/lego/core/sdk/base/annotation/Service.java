package com.huawei.lego.core.sdk.base.annotation;

import com.huawei.lego.core.sdk.base.model.ExportServiceType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * the service annotation to define a Service interface. It's the Service interface metadata for special application.
 * 
 * <pre>
 * 
 * an public interface ServiceDemo descripting like the following:
 * <code>
 * \@interface ServiceDemo implements Serializable{
 *  	 &#47;&#47;app methods
 * }
 * \@Service(
 * 	Name="serviceDemo",	
 * 	Desc="service for demo",
 * 	Interface=ServiceDemo.class,
 * 	IsRemote=true,
 * 	IsLocal=true,
 * 	ExportType=ExportServiceType.RMI
 * )
 * </code>
 * 
 * when development one application provided one external Service:
 * <code>
 * public class NeAppImpl implements NeApp, ServiceDemo{
 * 		&#47;&#47;	
 * }
 * </code>	
 * you must build the service implementation class name as follows: {ServiceName}+"Impl"
 * ex: serviceDemo + "Impl" = "serviceDemoImpl"
 *	
 * </pre>
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Service {
	/**
	 * unique service name, and recommended to keep simple, as it will be exposed for
	 * external systems. Each component have to ensure the service name unique with other
	 * components.
	 *
	 * @return String
	 */
    String Name();
    
    /**
     * service description
     *
     * @return String
     */
    String Desc();
    
    /**
     * deprecated
     *
     * @return Class
     */
    @Deprecated
    Class Interface() default Object.class;
    
    /**
     * remote bind flag, false = no need publish, true = publish to service center for remote user
     *
     * @return boolean
     */
    boolean IsRemote() default true;

    /**
     * local bind flag, false = no need publish, true = publish to service center for local user
     *
     * @return boolean
     */
    boolean IsLocal() default false;

    /**
     * which service provider will be used to export services.
     *
     * @return ExportServiceType[]
     */
	ExportServiceType[] ExportType() default ExportServiceType.RMI;
}
