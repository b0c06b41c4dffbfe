/*
 * Runs a Gradle settings script that includes three projects, "common", "server-core" and
 * "tracker-core", by calling include on itself through Groovy call sites. The call sites are built
 * from a name table, passed to Instrumented.groovyCallSites, and cached statically behind a soft
 * reference. The constructor fills that cache early, and run fetches it and dispatches each
 * include in turn. The metaclass is looked up through a cached ClassInfo for this exact class, and
 * through ScriptBytecodeAdapter for subclasses.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.initialization.SettingsScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class settings_7v6runf4wou61lrfo02qbpeoy extends SettingsScript implements ScriptOrigin {

    private final static String originalClassName = "_BuildScript_";
    private final static String contentHash = "eef20013fcf2957c20130ea169877c27";

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public  settings_7v6runf4wou61lrfo02qbpeoy() {
        super();
        
        $getCallSiteArray();
    }

    public Object run() {
        // Each sites[i] was built from names[i], so all three sites dispatch include; run returns
        // whatever the third include returns.
        CallSite[] sites = $getCallSiteArray();
        try {
            sites[0].callCurrent(this, "common");
            sites[1].callCurrent(this, "server-core");
            return sites[2].callCurrent(this, "tracker-core");
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves run through UncheckedException, since run
            // declares no checked exceptions.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Only instances of exactly this class use the cached ClassInfo; a subclass instance gets
        // its metaclass from ScriptBytecodeAdapter.initMetaClass instead.
        if (this.getClass() != settings_7v6runf4wou61lrfo02qbpeoy.class)
            return ScriptBytecodeAdapter.initMetaClass(this);
         else {
            ClassInfo info = settings_7v6runf4wou61lrfo02qbpeoy.$staticClassInfo;
            if (info == null)
                settings_7v6runf4wou61lrfo02qbpeoy.$staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());

            return info.getMetaClass();
        }
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "include";
        names[1] = "include";
        names[2] = "include";
    }

    private static CallSiteArray $createCallSiteArray() {
        // The length 3 must cover every index set in $createCallSiteArray_1 and read in run.
        String[] names = new String[3];
        $createCallSiteArray_1(names);
        return new CallSiteArray(settings_7v6runf4wou61lrfo02qbpeoy.class, names);
    }

    
    static private SoftReference $callSiteArray;

    // Rebuilds the call sites lazily when the soft reference has been cleared
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The referent is read once into array inside the condition, so it cannot be cleared
        // between the null check and the return.
        if (settings_7v6runf4wou61lrfo02qbpeoy.$callSiteArray == null || (array = (CallSiteArray) settings_7v6runf4wou61lrfo02qbpeoy.$callSiteArray.get()) == null)
            settings_7v6runf4wou61lrfo02qbpeoy.$callSiteArray = new SoftReference(array = settings_7v6runf4wou61lrfo02qbpeoy.$instrumentedCallSiteArray());

        return array.array;
    }

    
    private static ClassInfo $staticClassInfo;

    
    public static transient boolean __$stMC;

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Instrumentation is applied before the array is cached, so every array stored in
        // $callSiteArray is already instrumented.
        Instrumented.groovyCallSites(array);
        return array;
    }

}
