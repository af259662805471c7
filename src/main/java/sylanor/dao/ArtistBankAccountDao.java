/*
 * Declares the stored operations on bank account rows: bulk insert, single-row update, deletion by
 * account id or of every row, and list lookups by account or profile id.
 */
package sylanor.dao;

import sylanor.data.BankAccountData;

import java.util.List;

public interface ArtistBankAccountDao {
    void insertAll(List<BankAccountData> bankAccounts);

    int updaterow(BankAccountData subCategoriesData);

    void deletebyBankAccountId(String id);

    void nukeTable();

    List<BankAccountData> getAllBankAccount();

    List<BankAccountData> getBankAccountById(String id);

    List<BankAccountData> getBankAccountByProfileId(String id);
}
