package com.elrefen.web;

/**
 * Builds user agents with a {@link UserAgentDecorator}: the product (brand) and the default
 * suffix are fixed here, the base user agent is given to each {@link #create(String)}.
 */
public class UserAgentDecoratorFactory {
    public final String userAgentSuffix;
    public final String product;

    public UserAgentDecoratorFactory(String userAgentSuffix, String product) {
        this.userAgentSuffix = userAgentSuffix;
        this.product = product;
    }

    public Builder create(String defaultUa) {
        return new Builder(defaultUa);
    }

    public class Builder {
        public final String defaultUa;
        public String version;
        public String suffix = userAgentSuffix;

        Builder(String defaultUa) {
            this.defaultUa = defaultUa;
        }

        /** Appends "product/version" to the base user agent. */
        public Builder withVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder withSuffix(String suffix) {
            this.suffix = suffix;
            return this;
        }

        public String build() {
            UserAgentDecorator decorator = new UserAgentDecorator(defaultUa, suffix, product);
            if (version != null) {
                decorator.appendProduct(version);
            }
            return decorator.buildUserAgent();
        }
    }
}
