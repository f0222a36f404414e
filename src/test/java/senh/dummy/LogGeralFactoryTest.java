/*
 * Checks that the PrintWriter from LogGeralFactory writes stack traces and plain text into the
 * file named by "log.arquivo" in /portaladm.properties on the test classpath.
 */
package senh.dummy;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class LogGeralFactoryTest
{
    @Test
    void gravaNoArquivoQueAsPropriedadesIndicam() throws Exception
    {
        // The nanoTime marker makes the text unique, so content left in the log file by earlier
        // runs cannot satisfy the checks.
        String marca = "marca-" + System.nanoTime();
        PrintWriter log = LogGeralFactory.getInstance().getLog();
        new IllegalStateException(marca).printStackTrace(log);
        log.print(marca);
        Properties propriedades = new Properties();
        try (InputStream entrada = getClass().getResourceAsStream("/portaladm.properties"))
        {
            propriedades.load(entrada);
        }
        String conteudo = Files.readString(Path.of(propriedades.getProperty("log.arquivo")));
        assertTrue(conteudo.contains("java.lang.IllegalStateException: " + marca));
        assertTrue(conteudo.contains("at senh.dummy.LogGeralFactoryTest."));
        // This passes only if the marker is the last thing written to the file before it is read.
        assertTrue(conteudo.endsWith(marca));
    }
}
