/*
 * Turns a Class into a String, and a class name into a Class.
 */
package calralia;

public interface ClassGenerator {

    public String generate(Class clazz);

    public Class generate(String className);
}
