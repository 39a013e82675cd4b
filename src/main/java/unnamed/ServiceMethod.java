/*
 * Turns a reflected interface method into a callable service method: RequestFactory reads the
 * request annotations, the generic return type is checked, and HttpServiceMethod builds the
 * concrete instance whose invoke runs with the call's arguments.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * 定义了最基础的方法注解解析过程，使用RequestFactory解析后交给HttpServiceMethod
 */
public abstract class ServiceMethod<T> {
    /**
     * Annotation parsing runs first, so its errors surface before return-type errors; a type
     * variable or wildcard, such as List<T>, and void are both rejected with errors naming the
     * method.
     */
    public static <T> ServiceMethod<T> parseAnnotations(Retrofit retrofit, Method method){
        RequestFactory requestFactory = RequestFactory.parseAnnotations(retrofit,method);
        Type returnType = method.getGenericReturnType();
        if(Utils.hasUnresolvableType(returnType)){
            throw Utils.methodError(method, "Method return type must not include a type variable or wildcard: %s", returnType);
        }
        if (returnType == void.class) {
            throw Utils.methodError(method, "Service methods cannot return void.");
        }
        return HttpServiceMethod.parseAnnotations(retrofit,method,requestFactory);
    }
    public abstract T invoke(Object[]args);
}
