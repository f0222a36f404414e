/*
 * Unchecked exception carrying a return code, a message code and the message text. The no-argument
 * and message-only constructors set both codes to -1. The message text stays null when no message
 * is given.
 */
package senh.util;

/**
 * Classe de tratamento de exceções direcionadas ao usuário
 */
public class SENHExecuteException extends RuntimeException {
	private int m_codigoRetorno;
	private int m_codigoMensagem;
	private String m_textoMensagem;
	
	public SENHExecuteException() {
		super();
		m_codigoRetorno = -1;
		m_codigoMensagem = -1;
		m_textoMensagem = null;
	}
	
	public SENHExecuteException (String mensagem) {
		super(mensagem);
		m_codigoRetorno = -1;
		m_codigoMensagem = -1;
		m_textoMensagem = mensagem;
	}
	
	public SENHExecuteException (int codigoRetorno, int codigoMensagem, String mensagem) {
		super (mensagem);
		m_codigoRetorno = codigoRetorno;
		m_codigoMensagem = codigoMensagem;
		m_textoMensagem = mensagem;
	}
	
	public int getCodigoRetorno () {
		return m_codigoRetorno;
	}
	
	public int getCodigoMensagem () {
		return m_codigoMensagem;
	}
	
	public String getTextoMensagem () {
		return m_textoMensagem;
	}
}
