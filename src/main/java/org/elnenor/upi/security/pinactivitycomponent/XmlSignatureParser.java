/*
 * Parses an XML string entirely inside the constructor, acting as its own SAX handler.
 * startElement creates a key, param or list-signature object from attributes, characters collects
 * text, and endElement stores that text into the open object or adds the finished object to its
 * list. Results are read afterwards through the getters. Any failure, from configuring the parser
 * or from the input, surfaces as a PinActivityException with PARSER_MIS_CONFIG.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

// SAX handler that collects keys, params and the signatures of their lists
public class XmlSignatureParser extends DefaultHandler {

    /**
     * Objects being filled; keyValue and paramValue closing tags must come after their key or
     * param has opened.
     */
    public SignatureKey currentKey = null;
    public NamedPayload currentParam = null;
    public String textBuffer = null;
    /**
     * Holds the latest signatureValue text until the enclosing list-signature element closes and
     * takes it.
     */
    public String lastSignature = null;

    /**
     * Returns the key-list signature kept in the amount field; throws NullPointerException if the
     * input had no keyListSignature element.
     */
    public String getKeyListCode() {
        return keyListSignature.getAmount();
    }

    public List getKeys() {
        return keys;
    }

    public List getParams() {
        return params;
    }

    /**
     * Returns the param-list signature text kept in the token field.
     */
    public String getParamListCode() {
        return paramListSignature.getToken();
    }

    public TransactionData keyListSignature = null;
    public PinFormData paramListSignature = null;

    public List keys = new ArrayList();
    public List params = new ArrayList();

    public XmlSignatureParser(String xmlData) throws PinActivityException {
        try {
            SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            // Do not resolve external entities
            saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser saxParser = saxParserFactory.newSAXParser();
            StringReader inStream = new StringReader(xmlData);
            saxParser.parse(new InputSource(inStream), this);
        } catch (Exception e) {
            throw new PinActivityException(ErrorCode.PARSER_MIS_CONFIG);
        }
    }

    @Override
    public void characters(char[] ch, int offset, int length) {
        // SAX may deliver one text node in several chunks, so they are appended; each chunk is
        // trimmed, dropping spaces at chunk edges.
        textBuffer = textBuffer + String.copyValueOf(ch, offset, length).trim();
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // For <key ki="k"><keyValue>abc</keyValue></key>, closing keyValue sets the key's value to
        // abc, then closing key appends it to keys.
        switch(qName) {
            case "key":
                keys.add(currentKey);
                break;

            case "param":
                params.add(currentParam);
                break;

            case "paramValue":
                currentParam.setDigest(textBuffer);
                break;

            case "keyValue":
                currentKey.setValue(textBuffer);
                break;

            case "keyListSignature":
                keyListSignature.setAmount(lastSignature);
                // Clearing it means a list signature without its own signatureValue gets an empty
                // string rather than the other list's signature.
                lastSignature = "";
                break;

            case "signatureValue":
                lastSignature = textBuffer;
                break;

            case "paramListSignature":
                paramListSignature.setToken(lastSignature);
                lastSignature = "";
                break;
        }
        // Resetting after every closing tag keeps one element's text out of the next element's
        // value.
        textBuffer = "";
    }

    @Override
    public void finalize() {
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        switch(qName) {
            case "keyListSignature":
                keyListSignature = new TransactionData();
                keyListSignature.setCustomerId(attributes.getValue("code"));
                keyListSignature.setMobileNumber(attributes.getValue("owner"));
                keyListSignature.setTxnId(attributes.getValue("type"));
                break;

            case "key":
                currentKey = new SignatureKey();
                currentKey.setKeyIdentifier(attributes.getValue("ki"));
                currentKey.setCode(attributes.getValue("code"));
                break;

            case "param":
                currentParam = new NamedPayload();
                currentParam.setName(attributes.getValue("code"));
                currentParam.setPayload(attributes.getValue("owner"));
                break;

            case "paramListSignature":
                paramListSignature = new PinFormData();
                paramListSignature.setAlias(attributes.getValue("code"));
                paramListSignature.setMode(attributes.getValue("owner"));
                paramListSignature.setHint(attributes.getValue("type"));
                break;
        }
        // Resetting at each opening tag means the buffer holds only text seen since the most
        // recent tag.
        textBuffer = "";
    }
}
