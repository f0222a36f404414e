/*
 * Checks that UsuarioFactory keeps one registry per file path and reloads it once the file's
 * modification time is later than the stored timestamp.
 */
package senh.dummy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UsuarioFactoryTest
{
    @Test
    void umCadastroPorArquivoRelidoQuandoMuda(@TempDir Path pasta) throws Exception
    {
        Path a = pasta.resolve("a.properties");
        Path b = pasta.resolve("b.properties");
        Files.writeString(a, "maria=s1\n");
        Files.writeString(b, "maria=s2\n");
        UsuarioFactory cadastro = UsuarioFactory.getInstance(a.toString());
        assertSame(cadastro, UsuarioFactory.getInstance(a.toString()));
        // A different path gets its own registry and reads "s2" from its own file.
        assertEquals("s2", UsuarioFactory.getInstance(b.toString()).getSenha("maria"));
        Files.writeString(a, "maria=s3\n");
        // Setting the time 2000 ms past getTimestamp guarantees the change is seen, even if the
        // write above keeps the same modification time.
        Files.setLastModifiedTime(a, FileTime.fromMillis(cadastro.getTimestamp() + 2000));
        assertEquals("s3", UsuarioFactory.getInstance(a.toString()).getSenha("maria"));
    }
}
