/*
 * Offers asSafe, which returns this when already a SafeSubjectWrapper and otherwise wraps it once.
 */
package unnamed;

public abstract class SafeSubject<T> extends po2<T> implements SubjectContract,SubjectInterface<T> {
    public final SafeSubject<T> asSafe(){
        if(this instanceof SafeSubjectWrapper){
            return this;
        }else{
            return new SafeSubjectWrapper<>(this);
        }
    }
}
