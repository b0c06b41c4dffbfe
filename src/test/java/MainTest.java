/*
 * Runs the settings against a fresh temporary folder, then checks that exactly three projects are
 * included and that an included project's directory is a same-named folder under the root.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;

import org.gradle.api.initialization.ProjectDescriptor;
import org.gradle.api.initialization.Settings;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void runIncludesTheThreeSubprojects() throws Exception {
        // Canonical form keeps the File comparison at the end from failing on another spelling of
        // the same folder.
        File dir = folder.getRoot().getCanonicalFile();
        Settings settings = Main.runSettings(dir);
        Set<String> paths = new TreeSet<>();
        for (ProjectDescriptor project : settings.getRootProject().getChildren()) {
            paths.add(project.getPath());
        }
        assertEquals(Set.of(":common", ":server-core", ":tracker-core"), paths);
        assertEquals(new File(dir, "server-core"), settings.project(":server-core").getProjectDir());
    }
}
