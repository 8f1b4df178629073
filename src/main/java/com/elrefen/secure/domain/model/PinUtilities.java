package com.elrefen.secure.domain.model;

import com.elrefen.commons.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.inject.Inject;

/**
 * This class have helper methods to salt, hash and encode pins.
 */
public class PinUtilities {
    public final Base64 base64;

    /**
     * Constructor.
     *
     * @param base64 see {@link Base64}
     */
    @Inject
    public PinUtilities(Base64 base64) {
        this.base64 = base64;
    }

    /**
     * Generates a random salt to be used to hash pins
     *
     * @return salt as base64
     */
    public String generateSalt() {
        SecureRandom random = new SecureRandom();
        byte[] salt = new byte[32];
        random.nextBytes(salt);

        return base64.encode(salt);
    }

    /**
     * Hashes the pin the legacy way, building a UTF-8 string from the raw SHA-512 digest
     *
     * @param pin pin as number (as string)
     * @param salt of registered user, see {@link #generateSalt}
     * @return pin hashed as string
     */
    @Deprecated
    public String hashPinOldWay(String pin, String salt) {
        if(pin == null || salt == null) {
            throw new IllegalArgumentException("Args could not be null");
        }

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");

            messageDigest.reset();
            messageDigest.update(salt.getBytes(Charset.forName("UTF-8")));
            byte[] hashed = messageDigest.digest(pin.getBytes(Charset.forName("UTF-8")));

            return new String(hashed, Charset.forName("UTF-8"));
        }
        catch(NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hashes the pin with the default algorithm, decoding pin and salt from base64
     *
     * @param pin pin as number (as string)
     * @param salt of registered user, see {@link #generateSalt}
     * @return pin hashed as base64, or null if the arguments could not be decoded
     */
    public String hashPin(String pin, String salt) {
        if(pin == null || salt == null) {
            throw new IllegalArgumentException("Args could not be null");
        }

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");

            messageDigest.reset();

            messageDigest.update(base64.decode(salt));
            byte[] hashed = messageDigest.digest(base64.decode(pin));

            return base64.encode(hashed);
        }
        catch(NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        catch(IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * This method encode a string as base64 using the UTF-8 charset
     *
     * @param value string to encode
     * @return string encoded as base64
     */
    public String encodeBase64(String value) {
        return base64.encode(value.getBytes(Charset.forName("UTF-8")));
    }
}
