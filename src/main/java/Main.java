// Example host: plays Gradle's part with Gradle 8.5's own classes, builds real settings and runs the script on them.
import java.io.File;

import org.gradle.api.initialization.ProjectDescriptor;
import org.gradle.api.internal.GradleInternal;
import org.gradle.api.internal.SettingsInternal;
import org.gradle.api.internal.initialization.ScriptHandlerFactory;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.internal.properties.GradleProperties;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.initialization.SettingsFactory;
import org.gradle.internal.reflect.Instantiator;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.testfixtures.ProjectBuilder;

public class Main {

    /**
     * Builds settings rooted at dir, runs the embedded include script against them, and returns
     * the settings with the included projects registered.
     */
    public static SettingsInternal runSettings(File dir) {
        // A throwaway project from ProjectBuilder supplies a Gradle instance whose services, start
        // parameter and class loader scope feed the settings below.
        GradleInternal gradle = ((ProjectInternal) ProjectBuilder.builder().withProjectDir(dir).build()).getGradle();
        ServiceRegistry services = gradle.getServices();
        // The script text lives in memory under the name settings.gradle, so nothing is read from
        // dir.
        TextResourceScriptSource source = new TextResourceScriptSource(new StringTextResource("settings.gradle",
                "include 'common'\ninclude 'server-core'\ninclude 'tracker-core'\n"));
        SettingsInternal settings = new SettingsFactory(services.get(Instantiator.class), services, services.get(ScriptHandlerFactory.class))
                .createSettings(gradle, dir, source, services.get(GradleProperties.class), gradle.getStartParameter(), gradle.getClassLoaderScope())
                .getSettings();
        // The script object gets its source, is then bound to the settings and their services, and
        // only then runs, so its include calls land on the returned settings.
        settings_7v6runf4wou61lrfo02qbpeoy script = new settings_7v6runf4wou61lrfo02qbpeoy();
        script.setScriptSource(source);
        script.init(settings, settings.getServices());
        script.run();
        return settings;
    }

    public static void main(String[] args) {
        // With no argument the current directory is used, made absolute.
        File dir = new File(args.length > 0 ? args[0] : ".").getAbsoluteFile();
        for (ProjectDescriptor project : runSettings(dir).getRootProject().getChildren()) {
            System.out.println(project.getPath() + " " + project.getProjectDir());
        }
    }
}
