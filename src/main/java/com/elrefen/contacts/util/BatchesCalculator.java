package com.elrefen.contacts.util;

import com.elrefen.contacts.domain.Contact;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/**
 * Cuts the contacts of an upload into requests.
 */
public class BatchesCalculator {

    @Inject public BatchesCalculator() {
    }

    /**
     * Batches of at most batchSize items, in order. No items still give one empty batch, so one
     * diff request is always sent.
     */
    public <T> List<List<T>> calculateDiffBatches(List<T> items, int batchSize) {
        List<List<T>> batches = new ArrayList<>();
        for (int start = 0; start < items.size(); start += batchSize) {
            batches.add(new ArrayList<>(items.subList(start, Math.min(items.size(), start + batchSize))));
        }
        if (batches.isEmpty()) {
            batches.add(new ArrayList<>());
        }
        return batches;
    }

    /**
     * Batches of contacts holding at most maxPhones phones together, in order. A contact with more
     * phones than that gets a batch of its own.
     */
    public List<List<Contact>> calculateUploadBatches(List<Contact> contacts, int maxPhones) {
        List<List<Contact>> batches = new ArrayList<>();
        List<Contact> batch = new ArrayList<>();
        int phones = 0;
        for (Contact contact : contacts) {
            int contactPhones = contact.getPhones().size();
            if (!batch.isEmpty() && phones + contactPhones > maxPhones) {
                batches.add(batch);
                batch = new ArrayList<>();
                phones = 0;
            }
            batch.add(contact);
            phones += contactPhones;
        }
        if (!batch.isEmpty()) {
            batches.add(batch);
        }
        return batches;
    }
}
