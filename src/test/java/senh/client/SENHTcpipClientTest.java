/*
 * Tests SENHTcpipClient against a password file that ligaSenhas writes into a temporary folder and
 * binds through JNDI with Exemplo.ligaPasta. Tests that need users call ligaSenhas first. semJndi
 * clears the JNDI system properties so that no folder can be found. recusa holds the shared
 * rejection check: return code and message code 999 with the text "Password não confere.".
 */
package senh.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.naming.Context;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import senh.exemplo.Exemplo;
import senh.util.SENHExecuteException;
import senh.vo.SENHDadosCadastraisVO;

class SENHTcpipClientTest
{
    @TempDir
    Path pasta;

    private void ligaSenhas() throws Exception
    {
        // The two users have different passwords, so the file can show that a password only works
        // for its own user.
        Files.writeString(pasta.resolve("senhasDummy.properties"), "maria=s1\njoao=s2\n");
        Exemplo.ligaPasta(pasta.toString());
    }

    private static void semJndi()
    {
        System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
        System.clearProperty(Context.URL_PKG_PREFIXES);
    }

    private static void recusa(String usuario, String senha)
    {
        SENHExecuteException e =
            assertThrows(SENHExecuteException.class, () -> new SENHTcpipClient(usuario, senha));
        assertEquals(999, e.getCodigoRetorno());
        assertEquals(999, e.getCodigoMensagem());
        assertEquals("Password não confere.", e.getTextoMensagem());
    }

    @Test
    void aceitaASenhaDeCadaUsuarioERecusaAErrada() throws Exception
    {
        ligaSenhas();
        new SENHTcpipClient("maria", "s1");
        new SENHTcpipClient("joao", "s2");
        // This is joao's password used for maria, and it is rejected.
        recusa("maria", "s2");
        // An unknown user with an empty password is rejected with the same codes as a wrong
        // password.
        recusa("fulano", "");
    }

    @Test
    void trocaASenhaSoQuandoARegraAceita() throws Exception
    {
        ligaSenhas();
        // A blank new password and confirmation only log in and change nothing.
        new SENHTcpipClient("maria", "s1", " ", " ");
        // When the confirmation differs, the constructor does not throw, but the password stays
        // "s1", as the next lines show.
        new SENHTcpipClient("maria", "s1", "nova", "outra");
        // A wrong current password throws even when the new pair matches.
        assertThrows(SENHExecuteException.class, () -> new SENHTcpipClient("maria", "s2", "nova", "nova"));
        new SENHTcpipClient("maria", "s1");
        // Only a matching pair with the right current password changes the password, so "nova" is
        // accepted afterwards and "s1" is refused.
        new SENHTcpipClient("maria", "s1", "nova", "nova");
        new SENHTcpipClient("maria", "nova");
        recusa("maria", "s1");
    }

    @Test
    void semEntradaJndiUsaOCadastroVazio()
    {
        // The system properties are global, so this test relies on the other tests setting them
        // again through ligaSenhas.
        semJndi();
        recusa("maria", "");
        recusa("maria", "s1");
    }

    @Test
    void respondeComoODummy() throws Exception
    {
        ligaSenhas();
        SENHTcpipClient cliente = new SENHTcpipClient("maria", "s1");
        assertEquals("", cliente.recAcessoOpcoes("G01"));
        assertFalse(cliente.verAcessoOpcao("G01", 1));
        assertTrue(cliente.recPastaAcessos().isEmpty());
        SENHDadosCadastraisVO dados = cliente.recDadosCadastrais();
        assertNull(dados.getBanco());
        dados.setBanco("01");
        assertEquals("01", dados.getBanco());
        dados.setBanco("0019");
        // Four characters are cut down to three: "0019" becomes "001".
        assertEquals("001", dados.getBanco());
    }
}
